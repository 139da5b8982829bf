/*
 * Reads the type argument that an anonymous subclass supplies for T and rebuilds it from this
 * file's own Serializable Type classes. The constructor takes the first type argument of the
 * subclass's generic superclass and passes it to TypeUtils.canonicalize. That method maps class
 * arrays, parameterized, generic-array and wildcard types onto ParameterizedTypeImpl,
 * GenericArrayTypeImpl and WildcardTypeImpl. Each of those constructors canonicalizes its own
 * parts again, so the rebuilding reaches every nested level. Plain classes and any other Type pass
 * through unchanged.
 */
package app.reflect

import java.io.Serializable
import java.lang.reflect.GenericArrayType
import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType
import java.util.Arrays

/**
 * Captures the generic type argument given by an anonymous subclass.
 */
open class TypeToken<T> {
    /**
     * Assigned once in the constructor. For a subclass of TypeToken<ArrayList<String>> it holds a
     * ParameterizedTypeImpl whose toString is java.util.ArrayList<java.lang.String>.
     */
    val runtimeType: Type

    companion object{
        private val utils = TypeUtils
        private val emptyTypes = arrayOf<Type>()
    }
    object TypeUtils
    {
        // Turns a Class that is an array into a GenericArrayTypeImpl over its canonical component.
        // For example, Array<String>::class.java gives a type printing java.lang.String[].
        fun canonicalize(type: Type) : Type {
            if (type is Class<*> && type.isArray())
            {
                val componentType = type.getComponentType()
                val newComponentType = TypeUtils.canonicalize( componentType)
                return GenericArrayTypeImpl(newComponentType)
            }
            else if (type is ParameterizedType)
            {
                val p = type
                val ownerType = p.getOwnerType()
                val rawType = p.getRawType()
                val typeArguments = p.getActualTypeArguments()
                // The argument array is copied before it is handed to the new
                // ParameterizedTypeImpl, whose constructor canonicalizes each element.
                val newArgs = Arrays.copyOf(typeArguments , typeArguments.size)
                return ParameterizedTypeImpl(ownerType, rawType, *newArgs)
            }
            else if (type is GenericArrayType)
            {
                val genericComponentType = type.getGenericComponentType()
                return GenericArrayTypeImpl(genericComponentType)
            }
            else if (type is WildcardType)
            {
                val w = type
                // The bounds are checked by the WildcardTypeImpl constructor, which throws
                // IllegalArgumentException for shapes it does not accept.
                return WildcardTypeImpl(w.getUpperBounds(), w.getLowerBounds())
            }
            else
            {
                // Plain classes and type variables come back as the same object.
                return type
            }
        }

        fun typeName(type: Type) : String
        {
            // Classes print through getName, e.g. java.lang.String, instead of Class.toString's
            // "class java.lang.String". This keeps the toString output of the Impl classes
            // readable.
            return if(type is Class<*>) type.getName() else type.toString()
        }
    }

    constructor(){
        // Only works when called through a subclass that fixes T. If the generic superclass is not
        // a ParameterizedType, the cast throws ClassCastException.
        val superType = javaClass.genericSuperclass

        runtimeType = (superType as ParameterizedType).actualTypeArguments[0].let {
            utils.canonicalize(it)
        }
    }

    class ParameterizedTypeImpl : ParameterizedType, Serializable
    {
        private val ownerType: Type?
        private val rawType: Type
        private val typeArguments: ArrayList<Type>

        constructor(ownerType: Type?, rawType: Type , vararg typeArguments: Type) {
            if (rawType is Class<*>)
            {
                val rawClass = rawType
                // An inner (non-static, enclosed) raw class needs an owner type. Passing a null
                // owner for one throws IllegalArgumentException.
                val isStaticOrTopLevel = Modifier.isStatic(rawClass.getModifiers()) || rawClass.getEnclosingClass() == null
                if (ownerType == null && !isStaticOrTopLevel)
                {
                    throw IllegalArgumentException()
                }
            }
            this.ownerType = if (ownerType == null) null else utils.canonicalize(ownerType)
            this.rawType = utils.canonicalize(rawType)
            val list = ArrayList<Type>(typeArguments.size )
            for (type in typeArguments) {
                list.add( utils.canonicalize(type) )
            }
            this.typeArguments = list
        }

        override fun getActualTypeArguments(): Array<Type> {
            // Builds a fresh array on each call, so callers cannot change the stored list through
            // it.
            return typeArguments.toTypedArray()
        }

        override fun getOwnerType(): Type? = ownerType

        override fun getRawType(): Type = rawType

        override fun toString(): String {
            // The capacity is only a size guess of about 30 characters per type name. With no
            // arguments, only the raw type's name is printed.
            val builder = StringBuilder((typeArguments.size + 1 ) * 30)
            builder.append(utils.typeName(rawType) )
            if (typeArguments.isEmpty()) {
                return builder.toString()
            }
            builder.append("<").append(utils.typeName(typeArguments[0]) )
            for (i in 1 until typeArguments.size ) {
                builder.append(", ").append(utils.typeName(typeArguments[i]) )
            }
            return builder.append(">").toString()

        }


    }
    class GenericArrayTypeImpl : GenericArrayType, Serializable
    {
        private val componentType: Type
        constructor(componentType: Type) {
            this.componentType = utils.canonicalize(componentType)
        }

        override fun getGenericComponentType(): Type = componentType

        override fun toString(): String {
            return utils.typeName(componentType) + "[]"
        }
    }

    class WildcardTypeImpl : WildcardType, Serializable
    {
        private val lowerBound: Type?
        private val upperBound: Type
        // Accepts exactly one upper bound and at most one lower bound. For ? super Integer, the
        // stored lowerBound is Integer and the upperBound is Object.
        constructor(upperBounds : Array<Type> ,lowerBounds: Array<Type>) {
            if (lowerBounds.size > 1) {
                throw IllegalArgumentException()
            }
            if (upperBounds.size != 1) {
                throw IllegalArgumentException()
            }
            if (lowerBounds.size == 1)
            {
                // A lower bound must not be a primitive class, and it is allowed only when the
                // upper bound is exactly Object.
                if (lowerBounds[0] is Class<*> && (lowerBounds[0]  as Class<*>).isPrimitive )
                {
                    throw IllegalArgumentException()
                }
                else if (upperBounds[0] !== Any::class.java)
                {
                    throw IllegalArgumentException()
                }
                this.lowerBound = utils.canonicalize(lowerBounds[0])
                this.upperBound = Any::class.java
            }
            else
            {
                // With no lower bound, the single upper bound must not be primitive.
                if (upperBounds[0] is Class<*> && (upperBounds[0] as Class<*>).isPrimitive )
                {
                    throw IllegalArgumentException()
                }
                this.lowerBound = null
                this.upperBound = utils.canonicalize(upperBounds[0])
            }
        }

        override fun toString(): String
        {
            // A lower bound prints as "? super X". An Object upper bound with no lower bound
            // prints as plain "?". Anything else prints as "? extends X".
            return if (lowerBound != null)  "? super " + utils.typeName(lowerBound) else if (upperBound === Any::class.java) "?" else  "? extends " + utils.typeName(upperBound)
        }

        override fun getLowerBounds(): Array<Type> {
            // Without a lower bound, the shared empty array from the companion is returned.
            return lowerBound?.let { arrayOf(it) } ?: emptyTypes
        }

        override fun getUpperBounds(): Array<Type> {
            return arrayOf(upperBound)
        }


    }
}
