/*
 * Holds one process-wide reflection factory, chosen once when the object is initialized, and
 * forwards each static call to it. The function and property1 calls hand the reference to the
 * factory but return the reference they were given, not anything the factory produces.
 */
package unnamed

import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.PropertyReference1

public object Reflection {
  @JvmField
  val factory: ReflectionFactory

  init {
    // Prefer the full reflection implementation when it is on the classpath
    var impl: ReflectionFactory? = null
    try {
      impl = Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance() as ReflectionFactory
    } catch (ignore: ClassCastException) {
    } catch (ignore: ClassNotFoundException) {
    } catch (ignore: InstantiationException) {
    } catch (ignore: IllegalAccessException) {
    }
    // If loading failed for any of the four caught reasons, the plain ReflectionFactory is used
    // instead; any other exception escapes the initializer.
    factory = impl ?: ReflectionFactory()
  }

  @JvmStatic
  public fun getOrCreateKotlinClass(jClass: Class<*>): ty1 = factory.getOrCreateKotlinClass(jClass)

  @JvmStatic
  public fun renderLambdaToString(lambda: Lambda<*>): String = factory.renderLambdaToString(lambda)

  @JvmStatic
  public fun renderLambdaToString(function: Countable): String = factory.renderLambdaToString(function)

  @JvmStatic
  public fun function(reference: FunctionReference): Callback {
    factory.function(reference)
    return reference
  }

  @JvmStatic
  public fun property1(reference: PropertyReference1): Mapper2 {
    factory.property1(reference)
    return reference
  }
}
