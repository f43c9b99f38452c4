/*
 * One shared Gson instance for the process, turning JSON text into objects of a given class.
 */
package com.caldavel.base;

import com.google.gson.Gson;

public class JsonFactory {
    private static final JsonFactory instance = new JsonFactory();
    private final Gson gson = new Gson();

    public static JsonFactory getInstance() {
        return instance;
    }

    public <T> T jsonToObject(String json, Class<T> clazz) {
        return gson.fromJson(json, clazz);
    }
}
