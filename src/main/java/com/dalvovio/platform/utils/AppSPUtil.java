/*
 * Stores app preferences in one private SharedPreferences file, hashing every key with
 * SecurityHelper.md5Hash16 before use. String values, including the Gson JSON that addSpData
 * produces from objects, are DES-encrypted on write and decrypted on read. Int and boolean values
 * are stored as plain typed entries. A key must be read with the same method family that wrote it,
 * since a string entry cannot be read back by getIntSP or getBoolSP.
 */
package com.dalvovio.platform.utils;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dalvovio.platform.IMApplication;

public class AppSPUtil {

    /**
     * Both encrypteSPStr and decrypteSPStr use this pair, so strings must be read with the same
     * values they were written with.
     */
    public static String DES_KEY = "YOUR_KEY";
    public static String DES_IV = "YOUR_IV_";

    public static void addToSP(String key,String value) {
        key = SecurityHelper.md5Hash16(key);
        // If encryption throws, the stored value becomes "", which getSpData later treats as
        // absent.
        value = encrypteSPStr(value);
        // commit() writes synchronously on the calling thread, and its success flag is ignored.
        IMApplication.getAppContext().getSharedPreferences("SP_GLOBAL_NAME",
                Context.MODE_PRIVATE).edit().putString(key,value).commit();
    }
    public static <T> T getSpData(String key){
        String str = getStringSP(key);
        // This also covers a decryption failure, which getStringSP reports as an empty string.
        if (AppUtils.isNullOrEmpty(str)){
            return null;
        }
        return new Gson().fromJson(str,new TypeToken<T>(){}.getType());
    }
    public static <T> T getSpData(String key,Class<T> clazz){
        String str = getStringSP(key);
        if (AppUtils.isNullOrEmpty(str)){
            return null;
        }
        return new Gson().fromJson(str,clazz);
    }

    public static <T> void addSpData(String key,T data){
        // Null data and empty JSON are skipped, leaving any existing entry unchanged.
        if (data == null) return;
        String str = new Gson().toJson(data);
        if (AppUtils.isNullOrEmpty(str)) return;
        addToSP(key,str);
    }

    public static String getStringSP(String key) {
        key = SecurityHelper.md5Hash16(key);
        // A missing key passes "" to the decoder, and any exception there is turned into "" by
        // decrypteSPStr.
        return decrypteSPStr(IMApplication.getAppContext().getSharedPreferences("SP_GLOBAL_NAME",
                Context.MODE_PRIVATE).getString(key, ""));
    }

    public static boolean getBoolSP(String key,boolean def) {
        key = SecurityHelper.md5Hash16(key);
        return IMApplication.getAppContext().getSharedPreferences("SP_GLOBAL_NAME",
                Context.MODE_PRIVATE).getBoolean(key, def);
    }

    public static int getIntSP(String key,int def) {
        key = SecurityHelper.md5Hash16(key);
        return IMApplication.getAppContext().getSharedPreferences("SP_GLOBAL_NAME",
                Context.MODE_PRIVATE).getInt(key, def);

    }

    /**
     * 解密
     *
     * @param value SP值
     * @return SP值
     */
    public static String decrypteSPStr(String value) {
        try {
            String result = SecurityHelper.desDecodeValue(value, DES_KEY, DES_IV);
            return result;
        } catch (Exception e) {
            return "";
        }
    }

    public static String encrypteSPStr(String value){
        try {
            String desEncode = SecurityHelper.desEncode(value, DES_KEY, DES_IV);
            return desEncode;
        }catch (Exception e){

        }
        return "";
    }

    public static void removeSP(String key) {
        key = SecurityHelper.md5Hash16(key);
        IMApplication.getAppContext().getSharedPreferences("SP_GLOBAL_NAME",
                Context.MODE_PRIVATE).edit().remove(key).commit();
    }

    /**
     * The value is stored unencrypted under the same hashed key, so writing an int replaces any
     * string saved under that name.
     */
    public static void addToSP(String key,int value) {
        key = SecurityHelper.md5Hash16(key);
        IMApplication.getAppContext().getSharedPreferences("SP_GLOBAL_NAME",
                Context.MODE_PRIVATE).edit().putInt(key,value).commit();
    }

    public static void addToSP(String key,boolean value) {
        key = SecurityHelper.md5Hash16(key);
        IMApplication.getAppContext().getSharedPreferences("SP_GLOBAL_NAME",
                Context.MODE_PRIVATE).edit().putBoolean(key,value).commit();
    }

}
