// Stand-in for a Kotlin stdlib internal: a reflected class, here without reflection.
package reflect;

public interface ReflectedClass {
}
