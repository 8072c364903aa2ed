package unnamed;

public interface AdStrings {

    String entry1 = StringDecoder.decode(new byte[]{}, new byte[]{});

    String entry2 = StringDecoder.decode(new byte[]{}, new byte[]{});

    String entry3 = StringDecoder.decode(new byte[]{}, new byte[]{});

    interface Extra {
        String entry1 = StringDecoder.decode(new byte[]{}, new byte[]{});

        interface ExtraValues {
            String entry1 = StringDecoder.decode(new byte[]{}, new byte[]{});

            String entry2 = StringDecoder.decode(new byte[]{}, new byte[]{});

            String entry3 = StringDecoder.decode(new byte[]{}, new byte[]{});

            String entry4 = StringDecoder.decode(new byte[]{}, new byte[]{});

            String entry5 = StringDecoder.decode(new byte[]{}, new byte[]{});

            String entry6 = StringDecoder.decode(new byte[]{}, new byte[]{});

            String entry7 = StringDecoder.decode(new byte[]{}, new byte[]{});

            String entry8 = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    interface Splash {
        String entry1 = StringDecoder.decode(new byte[]{}, new byte[]{});

        interface SplashTimeout {
            String entry1 = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    interface Reward {
        String entry1 = StringDecoder.decode(new byte[]{}, new byte[]{});

        interface RewardTracking {
            String entry1 = StringDecoder.decode(new byte[]{}, new byte[]{});

            String entry2 = StringDecoder.decode(new byte[]{}, new byte[]{});

            String entry3 = StringDecoder.decode(new byte[]{}, new byte[]{});

            String entry4 = StringDecoder.decode(new byte[]{}, new byte[]{});

            String entry5 = StringDecoder.decode(new byte[]{}, new byte[]{});

            String entry6 = StringDecoder.decode(new byte[]{}, new byte[]{});

            String entry7 = StringDecoder.decode(new byte[]{}, new byte[]{});

            String entry8 = StringDecoder.decode(new byte[]{}, new byte[]{});

            String entry9 = StringDecoder.decode(new byte[]{}, new byte[]{});

            String entry10 = StringDecoder.decode(new byte[]{}, new byte[]{});

            String entry11 = StringDecoder.decode(new byte[]{}, new byte[]{});

            String entry12 = StringDecoder.decode(new byte[]{}, new byte[]{});

            String entry13 = StringDecoder.decode(new byte[]{}, new byte[]{});

            String entry14 = StringDecoder.decode(new byte[]{}, new byte[]{});

            String entry15 = StringDecoder.decode(new byte[]{}, new byte[]{});

            String entry16 = StringDecoder.decode(new byte[]{}, new byte[]{});

            String entry17 = StringDecoder.decode(new byte[]{}, new byte[]{});

            String entry18 = StringDecoder.decode(new byte[]{}, new byte[]{});

            String entry19 = StringDecoder.decode(new byte[]{}, new byte[]{});

            String entry20 = StringDecoder.decode(new byte[]{}, new byte[]{});

            String entry21 = StringDecoder.decode(new byte[]{}, new byte[]{});

            String entry22 = StringDecoder.decode(new byte[]{}, new byte[]{});

            String entry23 = StringDecoder.decode(new byte[]{}, new byte[]{});

            String entry24 = StringDecoder.decode(new byte[]{}, new byte[]{});

            String entry25 = StringDecoder.decode(new byte[]{}, new byte[]{});

            String entry26 = StringDecoder.decode(new byte[]{}, new byte[]{});

            String entry27 = StringDecoder.decode(new byte[]{}, new byte[]{});

            String entry28 = StringDecoder.decode(new byte[]{}, new byte[]{});

            String entry29 = StringDecoder.decode(new byte[]{}, new byte[]{});

            String entry30 = StringDecoder.decode(new byte[]{}, new byte[]{});

            String entry31 = StringDecoder.decode(new byte[]{}, new byte[]{});

            String entry32 = StringDecoder.decode(new byte[]{}, new byte[]{});

            String entry33 = StringDecoder.decode(new byte[]{}, new byte[]{});

            String entry34 = StringDecoder.decode(new byte[]{}, new byte[]{});

            String entry35 = StringDecoder.decode(new byte[]{}, new byte[]{});

            String entry36 = StringDecoder.decode(new byte[]{}, new byte[]{});

            String entry37 = StringDecoder.decode(new byte[]{}, new byte[]{});

            String entry38 = StringDecoder.decode(new byte[]{}, new byte[]{});

            String entry39 = StringDecoder.decode(new byte[]{}, new byte[]{});

            String entry40 = StringDecoder.decode(new byte[]{}, new byte[]{});

            String entry41 = StringDecoder.decode(new byte[]{}, new byte[]{});

            String entry42 = StringDecoder.decode(new byte[]{}, new byte[]{});

            String entry43 = StringDecoder.decode(new byte[]{}, new byte[]{});

            String entry44 = StringDecoder.decode(new byte[]{}, new byte[]{});

            String entry45 = StringDecoder.decode(new byte[]{}, new byte[]{});

            String entry46 = StringDecoder.decode(new byte[]{}, new byte[]{});

            String entry47 = StringDecoder.decode(new byte[]{}, new byte[]{});

            String entry48 = StringDecoder.decode(new byte[]{}, new byte[]{});

            String entry49 = StringDecoder.decode(new byte[]{}, new byte[]{});

            String entry50 = StringDecoder.decode(new byte[]{}, new byte[]{});

            String entry51 = StringDecoder.decode(new byte[]{}, new byte[]{});

            String entry52 = StringDecoder.decode(new byte[]{}, new byte[]{});

            String entry53 = StringDecoder.decode(new byte[]{}, new byte[]{});

            String entry54 = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    interface Consent {
        String entry1 = StringDecoder.decode(new byte[]{}, new byte[]{});

        interface ConsentPolicy {
            String entry1 = StringDecoder.decode(new byte[]{}, new byte[]{});

            String entry2 = StringDecoder.decode(new byte[]{}, new byte[]{});

            String entry3 = StringDecoder.decode(new byte[]{}, new byte[]{});

            String entry4 = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    interface Errors {
        String entry1 = StringDecoder.decode(new byte[]{}, new byte[]{});

        String entry2 = StringDecoder.decode(new byte[]{}, new byte[]{});

        String entry3 = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    interface Native {
        String entry1 = StringDecoder.decode(new byte[]{}, new byte[]{});

        interface Assets {
            String entry1 = StringDecoder.decode(new byte[]{}, new byte[]{});

            String entry2 = StringDecoder.decode(new byte[]{}, new byte[]{});

            String entry3 = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    interface Interstitial {
        String entry1 = StringDecoder.decode(new byte[]{}, new byte[]{});

        interface VideoAsset {
            String entry1 = StringDecoder.decode(new byte[]{}, new byte[]{});

            String entry2 = StringDecoder.decode(new byte[]{}, new byte[]{});

            String entry3 = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

    interface Banner {
        String entry1 = StringDecoder.decode(new byte[]{}, new byte[]{});

        interface BannerMetrics {
            String entry1 = StringDecoder.decode(new byte[]{}, new byte[]{});

            String entry2 = StringDecoder.decode(new byte[]{}, new byte[]{});
        }
    }

}
