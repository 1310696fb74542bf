/*
 * Holds three int constants for XML names; a private constructor blocks instantiation.
 */
package com.melbemex.platform;

public final class R$xml {
    public static final int file_paths = 2132017152;
    public static final int number_or_letters = 2132017154;
    public static final int province_abbreviation = 2132017155;
    
    private R$xml() {}
}
