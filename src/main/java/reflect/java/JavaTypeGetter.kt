package reflect.java

import descriptors.CallableMember.CallableKind
import descriptors.ClassDescriptor
import descriptors.DeclarationDescriptor
import java.lang.reflect.Type

// Supplies the Java type of a parameter; for the receiver of an inherited (fake override)
// declaration the type is taken from its containing class.
class JavaTypeGetter(val descriptorHolder : PropertyDescriptorHolder) : () -> Type {
    override fun invoke(): Type {
        val descriptor = descriptorHolder.descriptor
        // Any failed check falls back to the field stored under this name. Only the receiver of a
        // fake override reads its containing class.
        return when {
            descriptor !is DeclarationDescriptor ||
            ReflectionTypeMapper.receiverOf(descriptorHolder.owner.declaration) != descriptor
            || descriptorHolder.owner.declaration.kind != CallableKind.FAKE_OVERRIDE -> {
                descriptorHolder.owner.container.javaFields[descriptorHolder.name]
            }
            else -> {
                // The cast throws if the containing class is not a ClassDescriptor. A null Java
                // type throws below.
                val cls=ReflectionTypeMapper.javaTypeOf(descriptorHolder.owner.declaration.containingClass as ClassDescriptor)
                cls?:throw KotlinReflectionInternalError("Cannot determine receiver Java type of inherited declaration: $descriptor")
            }
        }
    }
}
