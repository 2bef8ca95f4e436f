package com.yandex.metrica.b;

/**
 * The type of a billed product.
 */
public enum e {
    INAPP,
    SUBS
}
