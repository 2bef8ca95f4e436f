package com.yandex.metrica.k;

public class j {
    public static int a;
}
