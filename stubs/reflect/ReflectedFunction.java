// Stand-in for a Kotlin stdlib internal: a reflected function, here without reflection.
package reflect;

public interface ReflectedFunction extends ReflectedCallable {
}
