/*
 * Wraps MemberDeserializer.loadFunction as a two-argument function reference. Invoking it loads a
 * function from a ProtoBuf.Function through the given deserializer, while the name, owner and
 * signature describe that target for reflection.
 */
package app.reflect.refs

import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.MemberDeserializer

class LoadFunctionReference(arity: Int) : FunctionReference(arity), Function2<MemberDeserializer, ProtoBuf.Function, Any> {

  public override fun getName(): String {
    return "loadFunction"
  }

  public override fun getOwner(): KDeclarationContainer {
    return Reflection.getOrCreateKotlinClass(MemberDeserializer::class.java)
  }

  /**
   * JVM-style descriptor: the target takes a ProtoBuf Function and returns a
   * SimpleFunctionDescriptor.
   */
  public override fun getSignature(): String {
    return "loadFunction(Lorg/jetbrains/kotlin/metadata/ProtoBuf\$Function;)Lorg/jetbrains/kotlin/descriptors/SimpleFunctionDescriptor;"
  }

  public override fun invoke(p0: MemberDeserializer, p1: ProtoBuf.Function): Any {
    return p0.loadFunction(p1)
  }

  /**
   * Shared instance built with arity 2, matching the two parameters of invoke.
   */
  public companion object {
    @JvmField
    public val INSTANCE: LoadFunctionReference = LoadFunctionReference(2)
  }
}
