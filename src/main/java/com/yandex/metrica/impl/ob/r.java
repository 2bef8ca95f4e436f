package com.yandex.metrica.impl.ob;

/**
 * The purchase history store.
 */
public interface r {
}
