// Stand-in for appcompat's renamed holder whose field c keeps a listener container.
package androidx.appcompat.widget

class b0_2(@JvmField val c: Any?)
