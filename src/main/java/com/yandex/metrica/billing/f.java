package com.yandex.metrica.billing;

/**
 * A task whose run is its a().
 */
public abstract class f implements Runnable {

    @Override
    public void run() {
        a();
    }

    public abstract void a();
}
