package com.yandex.metrica.b.h;

/**
 * Asked to connect to billing again.
 */
public interface d {
    void a();
}
