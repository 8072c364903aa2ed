#!/usr/bin/env bash
# Unpacks the AARs that maven-dependency-plugin copied to target/aars, puts their classes into
# target/classes, makes R with Debian's aapt from src/main/res and the AARs' res, and tells
# Robolectric where the linked resources and the manifest are.
set -euo pipefail
top=$(cd "$(dirname "$0")/.." && pwd)
t="${1:-$top/target}"
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$t/classes" "$t/unpacked" "$t/generated-sources/r" "$t/test-classes/com/android/tools"

# R packages that the code imports, beside each AAR's own package
packages="com.syvetor.hongbao com.syvetor.basis com.syvetor.syhsdk com.talratra.guang com.talratra.guang.base"
packages="$packages com.talratra.guang.adsource.baidusource com.talratra.guang.adsource.csjsource"
packages="$packages com.talratra.guang.adsource.kuaishousource com.talratra.guang.adsource.gdtsource"

resdirs=()
for aar in "$t"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$t/unpacked/$name"
  if [ ! -f "$dir/.done" ] || [ "$aar" -nt "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      if [ -f "$jar" ]; then unzip -qq -o "$jar" -d "$t/classes" -x 'META-INF/*'; fi
    done
    if [ -d "$dir/res" ]; then
      # aapt reads <id name="x"/> only as <item type="id" name="x"/>
      { grep -rlE '<id name=' "$dir/res" || true; } | xargs -r sed -i -E 's#<id name="([^"]*)"[^>]*/>#<item type="id" name="\1"/>#g; s#<id name="([^"]*)"[^>]*>[^<]*</id>#<item type="id" name="\1"/>#g'
    fi
    touch "$dir/.done"
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then resdirs+=(-S "$dir/res"); fi
  if [ -f "$dir/AndroidManifest.xml" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    if [ -n "$pkg" ]; then packages="$packages $pkg"; fi
  fi
done

manifest="$top/src/main/AndroidManifest.xml"
own=()
[ -d "$top/src/main/res" ] && own=(-S "$top/src/main/res")
rm -rf "$t/generated-sources/r"; mkdir -p "$t/generated-sources/r"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -J "$t/generated-sources/r" -M "$manifest" "${own[@]}" "${resdirs[@]}" \
  $( [ -d "$top/src/main/assets" ] && echo -A "$top/src/main/assets" ) \
  -I "$framework" --extra-packages "$(echo $packages | tr ' ' '\n' | sort -u | paste -sd:)" \
  -F "$t/resources.ap_"

cat > "$t/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$t/resources.ap_
android_merged_manifest=$manifest
android_merged_assets=$top/src/main/assets
EOF
