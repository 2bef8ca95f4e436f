package com.yandex.metrica.impl.ob;

/**
 * The update policy.
 */
public interface u {
}
