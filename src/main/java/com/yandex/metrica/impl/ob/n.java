package com.yandex.metrica.impl.ob;

/**
 * Told when billing is enabled or disabled, with the config in force.
 */
public interface n {
    void a(boolean enabled, l billingConfig);
}
