/*
 * Turns an integer style code into a freshly constructed ad view or holder bound to the given
 * context and parent. createView yields AdViewHolder objects and createNativeView yields
 * NativeAdContainer2 objects; each works through a chain of nested switches on the same style
 * value, where each default hands unmatched codes to the next switch. Both first check, when asked
 * to and when an ad is supplied, whether that ad has neither image URLs nor a view of its own, and
 * in that case return one fixed view whatever the style is. createAdView and createNativeAdView
 * are entry points that always turn this check on. Every method also times its own work and prints
 * only when the elapsed milliseconds exceed a fixed threshold, which never changes the object
 * returned.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.talratra.guang.pack.view.style.NativeAdStyle29;

/**
 * Stateless holder of static factory methods; it keeps no fields, caches nothing and builds a new
 * view on each call, so callers own the returned object.
 */
public class AdViewFactory {

    /**
     * Picks an AdViewHolder for the style. Styles 6, 7, 8, 9, 16, 17, 18, 19, 20, 25, 26, 33 and
     * 50 each map to one class. Styles 27 through 32 and every value with no label, such as 0, 1,
     * 10 or -1, get InterstitialStyle1. For example, style 28 misses the first two switches, lands
     * on the grouped labels in the third and yields InterstitialStyle1, while style 50 reaches its
     * own label in that same switch and yields GridAdView.
     */
    public static AdViewHolder createView(int style, Context context, ViewGroup parent, AbstractAd<?> ad, boolean isCheckBrand) {
        // Start time for the elapsed-time checks below; it plays no part in choosing the view.
        long currentTimeMillis = System.currentTimeMillis();
        // Short-circuit order matters: a null ad stops the test before isAdEmpty runs, so
        // isAdEmpty, whose parameter is marked non-null, is never handed null. With isCheckBrand
        // false, or a null ad, the style code alone decides.
        if(isCheckBrand && ad != null && isAdEmpty(ad)) {
            // The fallback for an ad with no images and no view of its own is the same class that
            // style 16 produces, so such an ad looks like a style-16 ad whatever style was asked
            // for.
            InteractionAdView interactionAdView = new InteractionAdView(context, parent);
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            // Prints the elapsed milliseconds plus a decoded suffix only when they exceed this
            // fixed threshold. The return that follows runs either way, so the result does not
            // depend on this check.
            if(currentTimeMillis2 > 1713164083348L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[] {

                }, new byte[] {

                }));
            }
            return interactionAdView;
        }
        // First level of dispatch; any value without a label here drops into the default and is
        // tested again by the next switch.
        switch(style) {
            case 6:
                // Style 6 gets NativeInteractionAdView2.
                NativeInteractionAdView2 nativeInteractionAdView2 = new NativeInteractionAdView2(context, parent);
                long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
                if(currentTimeMillis3 > 1713164083348L) {
                    System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[] {

                    }, new byte[] {

                    }));
                }
                return nativeInteractionAdView2;
            case 7:
                // Style 7 gets InterstitialAdView; like every branch, it builds a new instance on
                // each call.
                InterstitialAdView interstitialAdView = new InterstitialAdView(context, parent);
                long currentTimeMillis4 = System.currentTimeMillis() - currentTimeMillis;
                if(currentTimeMillis4 > 1713164083348L) {
                    System.out.println(currentTimeMillis4 + StringDecoder.decode(new byte[] {

                    }, new byte[] {

                    }));
                }
                return interstitialAdView;
            case 8:
                // Style 8 maps to InteractionAdView3 and style 9 to InteractionAdView2; the local
                // names do not follow the class numbers, so go by the constructor called.
                InteractionAdView3 interactionAdView2 = new InteractionAdView3(context, parent);
                long currentTimeMillis5 = System.currentTimeMillis() - currentTimeMillis;
                if(currentTimeMillis5 > 1713164083348L) {
                    System.out.println(currentTimeMillis5 + StringDecoder.decode(new byte[] {

                    }, new byte[] {

                    }));
                }
                return interactionAdView2;
            case 9:
                InteractionAdView2 interactionAdView3 = new InteractionAdView2(context, parent);
                long currentTimeMillis6 = System.currentTimeMillis() - currentTimeMillis;
                if(currentTimeMillis6 > 1713164083348L) {
                    System.out.println(currentTimeMillis6 + StringDecoder.decode(new byte[] {

                    }, new byte[] {

                    }));
                }
                return interactionAdView3;
            default:
                // Second level, holding the codes from 16 to 20; it is reached only for values the
                // first switch did not match.
                switch(style) {
                    case 16:
                        // Style 16 builds the same class as the empty-ad fallback above.
                        InteractionAdView interactionAdView4 = new InteractionAdView(context, parent);
                        long currentTimeMillis7 = System.currentTimeMillis() - currentTimeMillis;
                        if(currentTimeMillis7 > 1713164083348L) {
                            System.out.println(currentTimeMillis7 + StringDecoder.decode(new byte[] {

                            }, new byte[] {

                            }));
                        }
                        return interactionAdView4;
                    case 17:
                        InteractionAdView4 interactionAdView5 = new InteractionAdView4(context, parent);
                        long currentTimeMillis8 = System.currentTimeMillis() - currentTimeMillis;
                        if(currentTimeMillis8 > 1713164083348L) {
                            System.out.println(currentTimeMillis8 + StringDecoder.decode(new byte[] {

                            }, new byte[] {

                            }));
                        }
                        return interactionAdView5;
                    case 18:
                        // Style 18 gets MiniAdView.
                        MiniAdView miniAdView = new MiniAdView(context, parent);
                        long currentTimeMillis9 = System.currentTimeMillis() - currentTimeMillis;
                        if(currentTimeMillis9 > 1713164083348L) {
                            System.out.println(currentTimeMillis9 + StringDecoder.decode(new byte[] {

                            }, new byte[] {

                            }));
                        }
                        return miniAdView;
                    case 19:
                        // Style 19 gets InteractionStyle9AdView and style 20 gets
                        // InteractionStyleView.
                        InteractionStyle9AdView interactionStyle9AdView = new InteractionStyle9AdView(context, parent);
                        long currentTimeMillis10 = System.currentTimeMillis() - currentTimeMillis;
                        if(currentTimeMillis10 > 1713164083348L) {
                            System.out.println(currentTimeMillis10 + StringDecoder.decode(new byte[] {

                            }, new byte[] {

                            }));
                        }
                        return interactionStyle9AdView;
                    case 20:
                        InteractionStyleView interactionStyleView = new InteractionStyleView(context, parent);
                        long currentTimeMillis11 = System.currentTimeMillis() - currentTimeMillis;
                        if(currentTimeMillis11 > 1713164083348L) {
                            System.out.println(currentTimeMillis11 + StringDecoder.decode(new byte[] {

                            }, new byte[] {

                            }));
                        }
                        return interactionStyleView;
                    default:
                        // Third and last level. Its default is placed among the case labels, and
                        // that does not matter in Java: a switch jumps to the matching label
                        // wherever it sits, and only values matching no label go to default.
                        switch(style) {
                            case 25:
                                // Style 25 gets PulsingButtonInteractionView.
                                PulsingButtonInteractionView pulsingButtonInteractionView = new PulsingButtonInteractionView(context, parent);
                                long currentTimeMillis12 = System.currentTimeMillis() - currentTimeMillis;
                                if(currentTimeMillis12 > 1713164083348L) {
                                    System.out.println(currentTimeMillis12 + StringDecoder.decode(new byte[] {

                                    }, new byte[] {

                                    }));
                                }
                                return pulsingButtonInteractionView;
                            case 26:
                                // Style 26 gets WideAdView.
                                WideAdView wideAdView = new WideAdView(context, parent);
                                long currentTimeMillis13 = System.currentTimeMillis() - currentTimeMillis;
                                if(currentTimeMillis13 > 1713164083348L) {
                                    System.out.println(currentTimeMillis13 + StringDecoder.decode(new byte[] {

                                    }, new byte[] {

                                    }));
                                }
                                return wideAdView;
                            // Labels 27 through 32 share the default body, so these codes and any
                            // unknown code, negative ones included, all produce
                            // InterstitialStyle1.
                            case 27:
                            case 28:
                            case 29:
                            case 30:
                            case 31:
                            case 32:
                            default:
                                // Catch-all result. There is no error path, so a mistyped style
                                // code silently yields this view rather than failing.
                                InterstitialStyle1 nativeInteractionAdView = new InterstitialStyle1(context, parent);
                                long currentTimeMillis14 = System.currentTimeMillis() - currentTimeMillis;
                                if(currentTimeMillis14 > 1713164083348L) {
                                    System.out.println(currentTimeMillis14 + StringDecoder.decode(new byte[] {

                                    }, new byte[] {

                                    }));
                                }
                                return nativeInteractionAdView;
                            // Style 33 is still matched by its own label, even though it follows
                            // the default body, because each branch returns before any
                            // fall-through could reach it.
                            case 33:
                                NaiveInteractionView interactionAdView6 = new NaiveInteractionView(context, parent);
                                long currentTimeMillis15 = System.currentTimeMillis() - currentTimeMillis;
                                if(currentTimeMillis15 > 1713164083348L) {
                                    System.out.println(currentTimeMillis15 + StringDecoder.decode(new byte[] {

                                    }, new byte[] {

                                    }));
                                }
                                return interactionAdView6;
                            case 50:
                                // Style 50 gets GridAdView. It is the highest code this method
                                // handles; 51 and above go to the default.
                                GridAdView newsInteractionAdView = new GridAdView(context, parent);
                                long currentTimeMillis16 = System.currentTimeMillis() - currentTimeMillis;
                                if(currentTimeMillis16 > 1713164083348L) {
                                    System.out.println(currentTimeMillis16 + StringDecoder.decode(new byte[] {

                                    }, new byte[] {

                                    }));
                                }
                                return newsInteractionAdView;
                        }
                }
        }
    }

    /**
     * Picks a NativeAdContainer2 for the style. Several codes share a class: 1 and every unmatched
     * code give NativeAdViewHolder2, 11 and 41 give NativeAdStyleView, and 3 gives PlainAdView, as
     * does 4 when the ad has fewer than two image URLs. Codes with no label, such as 2, 5 to 9,
     * 12, 16 to 20, 25 to 33, 50 to 54 and 58 and above, all reach the innermost default.
     */
    public static NativeAdContainer2 createNativeView(int style, Context context, ViewGroup parent, AbstractAd<?> ad, boolean isCheckBrand) {
        long currentTimeMillis = System.currentTimeMillis();
        // Same guard as in createView: the isAdEmpty call is skipped for a null ad, and the check
        // runs only when isCheckBrand is true.
        if(isCheckBrand && ad != null && isAdEmpty(ad)) {
            // The empty-ad fallback here is BrandAdView, the class that style 15 also produces.
            BrandAdView brandAdView = new BrandAdView(context, parent);
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            // This elapsed-time print is diagnostic only; the branch returns the view just built
            // either way.
            if(currentTimeMillis2 > 1713164083348L) {
                System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[] {

                }, new byte[] {

                }));
            }
            return brandAdView;
        }
        // First native switch. Its labels are not in numeric order, for example 22 comes before
        // 10, and that has no effect on which label matches.
        switch(style) {
            case 1:
                // Style 1 builds the same class as the final default, so style 1 and any unknown
                // style give the same result.
                NativeAdViewHolder2 smallAdView = new NativeAdViewHolder2(context, parent);
                long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
                if(currentTimeMillis3 > 1713164083348L) {
                    System.out.println(currentTimeMillis3 + StringDecoder.decode(new byte[] {

                    }, new byte[] {

                    }));
                }
                return smallAdView;
            case 3:
                // Style 3 always gets PlainAdView, whatever the ad holds.
                PlainAdView plainAdView2 = new PlainAdView(context, parent);
                long currentTimeMillis6 = System.currentTimeMillis() - currentTimeMillis;
                if(currentTimeMillis6 > 1713164083348L) {
                    System.out.println(currentTimeMillis6 + StringDecoder.decode(new byte[] {

                    }, new byte[] {

                    }));
                }
                return plainAdView2;
            case 4:
                // Style 4 chooses by image count. It needs a non-null ad and more than one URL: 3
                // URLs give NativeAdViewBinder, while 1 URL, an empty list, a null list or a null
                // ad give PlainAdView. When the empty-ad check ran and the ad had no URLs, this
                // point is reached only if the ad has a view of its own.
                if(ad != null && ad.getImageUrls() != null && ad.getImageUrls().size() > 1) {
                    NativeAdViewBinder nativeAdViewBinder2 = new NativeAdViewBinder(context, parent);
                    long currentTimeMillis7 = System.currentTimeMillis() - currentTimeMillis;
                    if(currentTimeMillis7 > 1713164083348L) {
                        System.out.println(currentTimeMillis7 + StringDecoder.decode(new byte[] {

                        }, new byte[] {

                        }));
                    }
                    return nativeAdViewBinder2;
                }
                // Single-image (or no-image) fallback for style 4, identical to what style 3
                // produces.
                PlainAdView plainAdView3 = new PlainAdView(context, parent);
                long currentTimeMillis8 = System.currentTimeMillis() - currentTimeMillis;
                if(currentTimeMillis8 > 1713164083348L) {
                    System.out.println(currentTimeMillis8 + StringDecoder.decode(new byte[] {

                    }, new byte[] {

                    }));
                }
                return plainAdView3;
            case 22:
                // Style 22 passes 2 as the third constructor argument, while style 21 below passes
                // 3 to the same class. The value depends only on the style code, not on the ad.
                NativeAdHolder nativeAdHolder = new NativeAdHolder(context, parent, 2);
                long currentTimeMillis9 = System.currentTimeMillis() - currentTimeMillis;
                if(currentTimeMillis9 > 1713164083348L) {
                    System.out.println(currentTimeMillis9 + StringDecoder.decode(new byte[] {

                    }, new byte[] {

                    }));
                }
                return nativeAdHolder;
            case 10:
                // Style 10 gets NativeAdStyle5View; the local name differs from the class, so go
                // by the constructor.
                NativeAdStyle5View showcaseAdView = new NativeAdStyle5View(context, parent);
                long currentTimeMillis10 = System.currentTimeMillis() - currentTimeMillis;
                if(currentTimeMillis10 > 1713164083348L) {
                    System.out.println(currentTimeMillis10 + StringDecoder.decode(new byte[] {

                    }, new byte[] {

                    }));
                }
                return showcaseAdView;
            case 11:
                // Style 11 gets NativeAdStyleView, the same class that style 41 produces further
                // down.
                NativeAdStyleView nativeAdStyleView = new NativeAdStyleView(context, parent);
                long currentTimeMillis11 = System.currentTimeMillis() - currentTimeMillis;
                if(currentTimeMillis11 > 1713164083348L) {
                    System.out.println(currentTimeMillis11 + StringDecoder.decode(new byte[] {

                    }, new byte[] {

                    }));
                }
                return nativeAdStyleView;
            case 13:
                // Style 13 gets NativeAdStyle7View and style 14 gets VideoPlayerAdView.
                NativeAdStyle7View nativeAdStyle7View = new NativeAdStyle7View(context, parent);
                long currentTimeMillis12 = System.currentTimeMillis() - currentTimeMillis;
                if(currentTimeMillis12 > 1713164083348L) {
                    System.out.println(currentTimeMillis12 + StringDecoder.decode(new byte[] {

                    }, new byte[] {

                    }));
                }
                return nativeAdStyle7View;
            case 14:
                VideoPlayerAdView videoPlayerAdView = new VideoPlayerAdView(context, parent);
                long currentTimeMillis13 = System.currentTimeMillis() - currentTimeMillis;
                if(currentTimeMillis13 > 1713164083348L) {
                    System.out.println(currentTimeMillis13 + StringDecoder.decode(new byte[] {

                    }, new byte[] {

                    }));
                }
                return videoPlayerAdView;
            case 15:
                // Style 15 asked for directly gives the same class as the empty-ad fallback, so
                // for this style the empty-ad check makes no difference to the type returned.
                BrandAdView brandAdView2 = new BrandAdView(context, parent);
                long currentTimeMillis14 = System.currentTimeMillis() - currentTimeMillis;
                if(currentTimeMillis14 > 1713164083348L) {
                    System.out.println(currentTimeMillis14 + StringDecoder.decode(new byte[] {

                    }, new byte[] {

                    }));
                }
                return brandAdView2;
            default:
                // Second native level, holding codes 21, 23 and 24; code 22 has already been
                // handled in the first switch.
                switch(style) {
                    case 21:
                        // NativeAdHolder with 3; together with style 22 this class covers codes 21
                        // and 22, which differ only in the integer argument.
                        NativeAdHolder nativeAdHolder2 = new NativeAdHolder(context, parent, 3);
                        long currentTimeMillis15 = System.currentTimeMillis() - currentTimeMillis;
                        if(currentTimeMillis15 > 1713164083348L) {
                            System.out.println(currentTimeMillis15 + StringDecoder.decode(new byte[] {

                            }, new byte[] {

                            }));
                        }
                        return nativeAdHolder2;
                    case 24:
                        // Style 24 gives NativeAdLayout with 3 and style 23 gives it with 2, the
                        // same 2-and-3 split that NativeAdHolder uses for 22 and 21.
                        NativeAdLayout nativeAdLayout = new NativeAdLayout(context, parent, 3);
                        long currentTimeMillis16 = System.currentTimeMillis() - currentTimeMillis;
                        if(currentTimeMillis16 > 1713164083348L) {
                            System.out.println(currentTimeMillis16 + StringDecoder.decode(new byte[] {

                            }, new byte[] {

                            }));
                        }
                        return nativeAdLayout;
                    case 23:
                        NativeAdLayout nativeAdLayout2 = new NativeAdLayout(context, parent, 2);
                        long currentTimeMillis17 = System.currentTimeMillis() - currentTimeMillis;
                        if(currentTimeMillis17 > 1713164083348L) {
                            System.out.println(currentTimeMillis17 + StringDecoder.decode(new byte[] {

                            }, new byte[] {

                            }));
                        }
                        return nativeAdLayout2;
                    default:
                        // Third native level covers the contiguous codes 34 through 49, one label
                        // each.
                        switch(style) {
                            case 34:
                                // Style 34 gets NativeAdStyle12Holder.
                                NativeAdStyle12Holder nativeAdStyle12Holder = new NativeAdStyle12Holder(context, parent);
                                long currentTimeMillis18 = System.currentTimeMillis() - currentTimeMillis;
                                if(currentTimeMillis18 > 1713164083348L) {
                                    System.out.println(currentTimeMillis18 + StringDecoder.decode(new byte[] {

                                    }, new byte[] {

                                    }));
                                }
                                return nativeAdStyle12Holder;
                            case 35:
                                // Style 35 gets NativeBannerAdView.
                                NativeBannerAdView nativeBannerAdView = new NativeBannerAdView(context, parent);
                                long currentTimeMillis19 = System.currentTimeMillis() - currentTimeMillis;
                                if(currentTimeMillis19 > 1713164083348L) {
                                    System.out.println(currentTimeMillis19 + StringDecoder.decode(new byte[] {

                                    }, new byte[] {

                                    }));
                                }
                                return nativeBannerAdView;
                            case 36:
                                // Styles 36 and 37 give NewsStyle14AdView and NewsStyle15AdView
                                // respectively.
                                NewsStyle14AdView newsStyle14AdView = new NewsStyle14AdView(context, parent);
                                long currentTimeMillis20 = System.currentTimeMillis() - currentTimeMillis;
                                if(currentTimeMillis20 > 1713164083348L) {
                                    System.out.println(currentTimeMillis20 + StringDecoder.decode(new byte[] {

                                    }, new byte[] {

                                    }));
                                }
                                return newsStyle14AdView;
                            case 37:
                                NewsStyle15AdView newsStyle15AdView = new NewsStyle15AdView(context, parent);
                                long currentTimeMillis21 = System.currentTimeMillis() - currentTimeMillis;
                                if(currentTimeMillis21 > 1713164083348L) {
                                    System.out.println(currentTimeMillis21 + StringDecoder.decode(new byte[] {

                                    }, new byte[] {

                                    }));
                                }
                                return newsStyle15AdView;
                            case 38:
                                // Style 38 gets NativeAdTemplateView and style 39 gets
                                // NativeStyle17AdHolder.
                                NativeAdTemplateView nativeAdTemplateView = new NativeAdTemplateView(context, parent);
                                long currentTimeMillis22 = System.currentTimeMillis() - currentTimeMillis;
                                if(currentTimeMillis22 > 1713164083348L) {
                                    System.out.println(currentTimeMillis22 + StringDecoder.decode(new byte[] {

                                    }, new byte[] {

                                    }));
                                }
                                return nativeAdTemplateView;
                            case 39:
                                NativeStyle17AdHolder nativeStyle17AdHolder = new NativeStyle17AdHolder(context, parent);
                                long currentTimeMillis23 = System.currentTimeMillis() - currentTimeMillis;
                                if(currentTimeMillis23 > 1713164083348L) {
                                    System.out.println(currentTimeMillis23 + StringDecoder.decode(new byte[] {

                                    }, new byte[] {

                                    }));
                                }
                                return nativeStyle17AdHolder;
                            case 40:
                                // Style 40 gets NativeAdViewHolder, a different class from
                                // NativeAdViewHolder2, which is the default and the result for
                                // style 1.
                                NativeAdViewHolder nativeAdViewHolder = new NativeAdViewHolder(context, parent);
                                long currentTimeMillis24 = System.currentTimeMillis() - currentTimeMillis;
                                if(currentTimeMillis24 > 1713164083348L) {
                                    System.out.println(currentTimeMillis24 + StringDecoder.decode(new byte[] {

                                    }, new byte[] {

                                    }));
                                }
                                return nativeAdViewHolder;
                            case 41:
                                // Style 41 builds NativeAdStyleView, the same class as style 11;
                                // the local variable name does not make it a distinct type.
                                NativeAdStyleView nativeAdStyle19View = new NativeAdStyleView(context, parent);
                                long currentTimeMillis25 = System.currentTimeMillis() - currentTimeMillis;
                                if(currentTimeMillis25 > 1713164083348L) {
                                    System.out.println(currentTimeMillis25 + StringDecoder.decode(new byte[] {

                                    }, new byte[] {

                                    }));
                                }
                                return nativeAdStyle19View;
                            case 42:
                                // Style 42 gets NativeAdStyle20View and style 43 gets
                                // NativeAdStyle21Holder.
                                NativeAdStyle20View nativeAdStyle20View = new NativeAdStyle20View(context, parent);
                                long currentTimeMillis26 = System.currentTimeMillis() - currentTimeMillis;
                                if(currentTimeMillis26 > 1713164083348L) {
                                    System.out.println(currentTimeMillis26 + StringDecoder.decode(new byte[] {

                                    }, new byte[] {

                                    }));
                                }
                                return nativeAdStyle20View;
                            case 43:
                                NativeAdStyle21Holder nativeAdStyle21Holder = new NativeAdStyle21Holder(context, parent);
                                long currentTimeMillis27 = System.currentTimeMillis() - currentTimeMillis;
                                if(currentTimeMillis27 > 1713164083348L) {
                                    System.out.println(currentTimeMillis27 + StringDecoder.decode(new byte[] {

                                    }, new byte[] {

                                    }));
                                }
                                return nativeAdStyle21Holder;
                            case 44:
                                // Style 44 gets RollAdView.
                                RollAdView rollAdView = new RollAdView(context, parent);
                                long currentTimeMillis28 = System.currentTimeMillis() - currentTimeMillis;
                                if(currentTimeMillis28 > 1713164083348L) {
                                    System.out.println(currentTimeMillis28 + StringDecoder.decode(new byte[] {

                                    }, new byte[] {

                                    }));
                                }
                                return rollAdView;
                            case 45:
                                // Style 45 gets NewsNativeAdView.
                                NewsNativeAdView newsNativeAdView = new NewsNativeAdView(context, parent);
                                long currentTimeMillis29 = System.currentTimeMillis() - currentTimeMillis;
                                if(currentTimeMillis29 > 1713164083348L) {
                                    System.out.println(currentTimeMillis29 + StringDecoder.decode(new byte[] {

                                    }, new byte[] {

                                    }));
                                }
                                return newsNativeAdView;
                            case 46:
                                // Style 46 gets NativeAdViewBinder2, which is not the
                                // NativeAdViewBinder used for multi-image style-4 ads.
                                NativeAdViewBinder2 nativeAdViewBinder22 = new NativeAdViewBinder2(context, parent);
                                long currentTimeMillis30 = System.currentTimeMillis() - currentTimeMillis;
                                if(currentTimeMillis30 > 1713164083348L) {
                                    System.out.println(currentTimeMillis30 + StringDecoder.decode(new byte[] {

                                    }, new byte[] {

                                    }));
                                }
                                return nativeAdViewBinder22;
                            case 47:
                                // Style 47 gets NativeAdStyle25Holder and style 48 gets
                                // SquareAdView.
                                NativeAdStyle25Holder nativeAdStyle25Holder = new NativeAdStyle25Holder(context, parent);
                                long currentTimeMillis31 = System.currentTimeMillis() - currentTimeMillis;
                                if(currentTimeMillis31 > 1713164083348L) {
                                    System.out.println(currentTimeMillis31 + StringDecoder.decode(new byte[] {

                                    }, new byte[] {

                                    }));
                                }
                                return nativeAdStyle25Holder;
                            case 48:
                                SquareAdView squareAdView = new SquareAdView(context, parent);
                                long currentTimeMillis32 = System.currentTimeMillis() - currentTimeMillis;
                                if(currentTimeMillis32 > 1713164083348L) {
                                    System.out.println(currentTimeMillis32 + StringDecoder.decode(new byte[] {

                                    }, new byte[] {

                                    }));
                                }
                                return squareAdView;
                            case 49:
                                // Style 49 gets NewsSingleImgAdView; codes 50 to 54 have no label
                                // anywhere in this method, so they drop through to the innermost
                                // default.
                                NewsSingleImgAdView newsSingleImgAdView = new NewsSingleImgAdView(context, parent);
                                long currentTimeMillis33 = System.currentTimeMillis() - currentTimeMillis;
                                if(currentTimeMillis33 > 1713164083348L) {
                                    System.out.println(currentTimeMillis33 + StringDecoder.decode(new byte[] {

                                    }, new byte[] {

                                    }));
                                }
                                return newsSingleImgAdView;
                            default:
                                // Last native level holds codes 55 to 57; any code still unmatched
                                // here goes to the default below.
                                switch(style) {
                                    case 55:
                                        // Style 55 gets NativeAdLockerStyle2Holder.
                                        NativeAdLockerStyle2Holder nativeAdLockerStyle2Holder = new NativeAdLockerStyle2Holder(context, parent);
                                        long currentTimeMillis34 = System.currentTimeMillis() - currentTimeMillis;
                                        if(currentTimeMillis34 > 1713164083348L) {
                                            System.out.println(currentTimeMillis34 + StringDecoder.decode(new byte[] {

                                            }, new byte[] {

                                            }));
                                        }
                                        return nativeAdLockerStyle2Holder;
                                    case 56:
                                        // Style 56 gets ToolbarAdView.
                                        ToolbarAdView toolbarAdView = new ToolbarAdView(context, parent);
                                        long currentTimeMillis35 = System.currentTimeMillis() - currentTimeMillis;
                                        if(currentTimeMillis35 > 1713164083348L) {
                                            System.out.println(currentTimeMillis35 + StringDecoder.decode(new byte[] {

                                            }, new byte[] {

                                            }));
                                        }
                                        return toolbarAdView;
                                    case 57:
                                        // Style 57 gets NativeAdStyle29, the only class in this
                                        // method imported from a separate package.
                                        NativeAdStyle29 nativeAdStyle29 = new NativeAdStyle29(context, parent);
                                        long currentTimeMillis36 = System.currentTimeMillis() - currentTimeMillis;
                                        if(currentTimeMillis36 > 1713164083348L) {
                                            System.out.println(currentTimeMillis36 + StringDecoder.decode(new byte[] {

                                            }, new byte[] {

                                            }));
                                        }
                                        return nativeAdStyle29;
                                    default:
                                        // Catch-all for unknown native codes. It is the same class
                                        // as style 1, and no error path exists.
                                        NativeAdViewHolder2 nativeAdViewHolder2 = new NativeAdViewHolder2(context, parent);
                                        long currentTimeMillis37 = System.currentTimeMillis() - currentTimeMillis;
                                        if(currentTimeMillis37 > 1713164083348L) {
                                            System.out.println(currentTimeMillis37 + StringDecoder.decode(new byte[] {

                                            }, new byte[] {

                                            }));
                                        }
                                        return nativeAdViewHolder2;
                                }
                        }
                }
        }
    }

    /**
     * Entry point that always turns on the empty-ad check, so an ad that has neither image URLs
     * nor a view of its own gets InteractionAdView whatever the style. A null ad skips the check
     * and is dispatched on style alone.
     */
    public static AdViewHolder createAdView(int style, Context context, ViewGroup parent, AbstractAd<?> ad) {
        long currentTimeMillis = System.currentTimeMillis();
        // The true argument is what separates this wrapper from calling createView directly.
        AdViewHolder createView = createView(style, context, parent, ad, true);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        // The timing here spans the whole nested call, including createView's own timing checks;
        // it too only prints.
        if(currentTimeMillis2 > 1713164083348L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[] {

            }, new byte[] {

            }));
        }
        return createView;
    }

    /**
     * Native counterpart of createAdView. With the check always on, an ad that has no images and
     * no view of its own yields BrandAdView; any other ad, or a null ad, is dispatched on style.
     */
    public static NativeAdContainer2 createNativeAdView(int style, Context context, ViewGroup parent, AbstractAd<?> ad) {
        long currentTimeMillis = System.currentTimeMillis();
        // Passing true means callers of this wrapper cannot reach the style mapping for an empty
        // ad; they must call createNativeView with false to do that.
        NativeAdContainer2 createNativeView = createNativeView(style, context, parent, ad, true);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if(currentTimeMillis2 > 1713164083348L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[] {

            }, new byte[] {

            }));
        }
        return createNativeView;
    }

    /**
     * True only when the ad has no usable image URLs and also returns no view of its own. Because
     * && short-circuits, createAdView is called only when the URL list is null or empty. For
     * example, URLs ["a"] give false without calling createAdView, while an empty list and a null
     * view give true. It is called only after the callers' null check, matching the non-null
     * annotation.
     */
    private static boolean isAdEmpty(@NonNull AbstractAd<?> ad) {
        long currentTimeMillis = System.currentTimeMillis();
        // The null test must come before isEmpty so that a null list counts as empty instead of
        // throwing; getImageUrls is called twice, so the two calls must return consistent results.
        boolean z = (ad.getImageUrls() == null || ad.getImageUrls().isEmpty()) && ad.createAdView() == null;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        // As in every method here, this elapsed-time print leaves the computed flag unchanged; the
        // flag is returned either way.
        if(currentTimeMillis2 > 1713164083348L) {
            System.out.println(currentTimeMillis2 + StringDecoder.decode(new byte[] {

            }, new byte[] {

            }));
        }
        return z;
    }
}
