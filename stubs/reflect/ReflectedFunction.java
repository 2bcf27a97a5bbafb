// Stand-in for a Kotlin stdlib internal (renamed in the decompiled tree): a reflected function, here without reflection.
package reflect;

public interface ReflectedFunction extends ReflectedCallable {
}
