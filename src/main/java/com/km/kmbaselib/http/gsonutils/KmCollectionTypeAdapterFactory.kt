/*
 * Gives Gson a collection adapter that never yields null: any value other than a JSON array is
 * skipped and read as an empty collection. create handles only Collection types. It resolves the
 * element type and that type's adapter, and builds instances with Gson's internal
 * ConstructorConstructor. The private Adapter then reads the elements one by one.
 */
package com.km.kmbaselib.http.gsonutils

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.internal.ConstructorConstructor
import com.google.gson.internal.`$Gson$Types`
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter

/**
 * 集合字段：服务端返回 null 或非数组(如 "")时解析为空集合
 */
class KmCollectionTypeAdapterFactory : TypeAdapterFactory {

    /**
     * No instance creators are passed in, so creators registered on a GsonBuilder are not used for
     * these collections.
     */
    private val constructorConstructor = ConstructorConstructor(emptyMap(), true, emptyList())

    override fun <T : Any?> create(gson: Gson, typeToken: TypeToken<T>): TypeAdapter<T>? {
        val type = typeToken.type
        val rawType = typeToken.rawType
        if (!Collection::class.java.isAssignableFrom(rawType)) {
            // Returning null makes Gson ask the next factory for non-collection types.
            return null
        }
        val elementType = `$Gson$Types`.getCollectionElementType(type, rawType)
        val elementAdapter = gson.getAdapter(TypeToken.get(elementType))
        val constructor = constructorConstructor.get(typeToken)
        @Suppress("UNCHECKED_CAST")
        return Adapter(elementAdapter as TypeAdapter<Any?>) { constructor.construct() as MutableCollection<Any?> } as TypeAdapter<T>
    }

    private class Adapter(
        private val elementAdapter: TypeAdapter<Any?>,
        private val newCollection: () -> MutableCollection<Any?>
    ) : TypeAdapter<Collection<Any?>>() {

        override fun read(reader: JsonReader): Collection<Any?> {
            val collection = newCollection()
            if (reader.peek() != JsonToken.BEGIN_ARRAY) {
                // skipValue consumes the whole value so the reader stays aligned for the next
                // field; null, "" or an object all give an empty collection.
                reader.skipValue()
                return collection
            }
            reader.beginArray()
            while (reader.hasNext()) {
                collection.add(elementAdapter.read(reader))
            }
            reader.endArray()
            return collection
        }

        override fun write(writer: JsonWriter, value: Collection<Any?>?) {
            // A null is written as JSON null, which reads back as an empty collection.
            if (value == null) {
                writer.nullValue()
                return
            }
            writer.beginArray()
            for (element in value) {
                elementAdapter.write(writer, element)
            }
            writer.endArray()
        }
    }
}
