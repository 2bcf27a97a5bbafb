// Stand-in for a Kotlin stdlib internal (renamed in the decompiled tree): a reflected class, here without reflection.
package reflect;

public interface ReflectedClass {
}
