// Stand-in for kotlinx-coroutines' internal channel Waiter, the base of the copied Closed result.
package channel

open class Waiter
