package com.yandex.metrica.impl.ob;

/**
 * The billing config.
 */
public class l {
}
