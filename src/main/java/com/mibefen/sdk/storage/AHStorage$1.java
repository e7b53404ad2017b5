/*
 * Gson type token capturing the generic type List<Object> for deserialization.
 */
package com.mibefen.sdk.storage;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public class AHStorage$1 extends TypeToken<List<Object>> {
}
