/*
 * Captures LinkedHashMap<String, Object> as a Gson TypeToken, keeping its generic arguments
 * available at runtime.
 */
package com.quatetix.wishme.motivation.quotes.goodmorning.coffee;

import com.google.gson.reflect.TypeToken;

import java.util.LinkedHashMap;

class JsonHashMapType extends TypeToken<LinkedHashMap<String, Object>> {
    JsonHashMapType() {
    }
}
