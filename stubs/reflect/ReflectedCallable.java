// Stand-in for a Kotlin stdlib internal: a reflected callable, here without reflection.
package reflect;

public interface ReflectedCallable {
}
