package reflection.impl

// Base of the app's function classes: a Kotlin lambda of the given arity.
abstract class LambdaBase(arity: Int) : kotlin.jvm.internal.Lambda<Unit>(arity)
