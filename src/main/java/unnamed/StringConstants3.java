/*
 * Holds two top-level string constants and two nested groups, one with 27 keys and one with a
 * single key. Each value comes from passing a pair of byte arrays to ByteStrings.decode. Because
 * the values come from a method call, they are not compile-time constants: readers load them at
 * run time, and they cannot be used as switch labels or annotation values. Each nested interface
 * is initialised separately, on first access to one of its own fields, so touching the outer
 * interface does not decode the group keys.
 */
package unnamed;

/**
 * Encoded string constants, decoded when the interface is initialised.
 */
public interface StringConstants3 {
    /**
     * Like every interface field, this is implicitly public, static and final. decode runs once
     * during initialisation, and every reader shares the result.
     */
    String primaryKey =
            ByteStrings.decode(new byte[]{

                },
                new byte[]{

                });
    /**
     * Both top-level keys are decoded when StringConstants3 is first initialised, in declaration
     * order.
     */
    String secondaryKey =
            ByteStrings.decode(new byte[]{

                },
                new byte[]{

                });

    /**
     * Reading any one key here initialises the whole group and decodes all 27 values in
     * declaration order. An exception from decode would fail that initialisation and surface as
     * ExceptionInInitializerError.
     */
    interface ConstantGroup {
        /**
         * Keys are numbered only by position. Nothing in this interface links a number to a
         * meaning, so callers must refer to each key by its exact name.
         */
        String key01 =
                ByteStrings.decode(new byte[]{

                        },
                        new byte[]{

                        });
        String key02 =
                ByteStrings.decode(new byte[]{

                        },
                        new byte[]{

                        });
        String key03 =
                ByteStrings.decode(new byte[]{

                        },
                        new byte[]{

                        });
        String key04 =
                ByteStrings.decode(new byte[]{

                        },
                        new byte[]{

                        });
        String key05 =
                ByteStrings.decode(new byte[]{

                        },
                        new byte[]{

                        });
        String key06 =
                ByteStrings.decode(new byte[]{

                        },
                        new byte[]{

                        });
        String key07 =
                ByteStrings.decode(new byte[]{

                        },
                        new byte[]{

                        });
        String key08 =
                ByteStrings.decode(new byte[]{

                        },
                        new byte[]{

                        });
        String key09 =
                ByteStrings.decode(new byte[]{

                        },
                        new byte[]{

                        });
        String key10 =
                ByteStrings.decode(new byte[]{

                        },
                        new byte[]{

                        });
        String key11 =
                ByteStrings.decode(new byte[]{

                        },
                        new byte[]{

                        });
        String key12 =
                ByteStrings.decode(new byte[]{

                        },
                        new byte[]{

                        });
        String key13 =
                ByteStrings.decode(new byte[]{

                        },
                        new byte[]{

                        });
        String key14 =
                ByteStrings.decode(new byte[]{

                        },
                        new byte[]{

                        });
        String key15 =
                ByteStrings.decode(new byte[]{

                        },
                        new byte[]{

                        });
        String key16 =
                ByteStrings.decode(new byte[]{

                        },
                        new byte[]{

                        });
        String key17 =
                ByteStrings.decode(new byte[]{

                        },
                        new byte[]{

                        });
        String key18 =
                ByteStrings.decode(new byte[]{

                        },
                        new byte[]{

                        });
        String key19 =
                ByteStrings.decode(new byte[]{

                        },
                        new byte[]{

                        });
        String key20 =
                ByteStrings.decode(new byte[]{

                        },
                        new byte[]{

                        });
        String key21 =
                ByteStrings.decode(new byte[]{

                        },
                        new byte[]{

                        });
        String key22 =
                ByteStrings.decode(new byte[]{

                        },
                        new byte[]{

                        });
        String key23 =
                ByteStrings.decode(new byte[]{

                        },
                        new byte[]{

                        });
        String key24 =
                ByteStrings.decode(new byte[]{

                        },
                        new byte[]{

                        });
        String key25 =
                ByteStrings.decode(new byte[]{

                        },
                        new byte[]{

                        });
        String key26 =
                ByteStrings.decode(new byte[]{

                        },
                        new byte[]{

                        });
        /**
         * A key added after this one joins the same initialisation pass, so each new entry adds a
         * decode call to the first access of any group key.
         */
        String key27 =
                ByteStrings.decode(new byte[]{

                        },
                        new byte[]{

                        });
    }

    /**
     * Kept separate from ConstantGroup, so reading subKey decodes only this one value and leaves
     * the larger group uninitialised.
     */
    interface ConstantSubgroup {
        String subKey =
                ByteStrings.decode(new byte[]{

                        },
                        new byte[]{

                        });
    }
}
