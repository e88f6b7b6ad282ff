/*
 * Extension property that returns the Java class behind a KClass, swapping a primitive class for
 * its boxed wrapper; a non-primitive class is returned as is, read through Kotlin's internal
 * ClassBasedDeclarationContainer.
 */
package unnamed

import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST")
val <T : Any> KClass<T>.javaObjectType: Class<T>
    get() = (this as kotlin.jvm.internal.ClassBasedDeclarationContainer).jClass.let { jClass ->
        if (!jClass.isPrimitive) return jClass as Class<T>

        // Maps a primitive class to its boxed wrapper class.
        val wrapperClass =
                when (jClass.name) {
                    "void" -> Void::class.java
                    "boolean" -> java.lang.Boolean::class.java
                    "char" -> java.lang.Character::class.java
                    "byte" -> java.lang.Byte::class.java
                    "short" -> java.lang.Short::class.java
                    "int" -> java.lang.Integer::class.java
                    "float" -> java.lang.Float::class.java
                    "long" -> java.lang.Long::class.java
                    "double" -> java.lang.Double::class.java

                    else -> jClass
                }

        // For example, Int::class is backed by the primitive "int", so this yields
        // java.lang.Integer; the unchecked cast is what the suppression covers.
        wrapperClass as Class<T>
    }
