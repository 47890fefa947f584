// Stand-in for a renamed library container that holds one listener.
package container

class ChartContainer(val listener: Any?)
