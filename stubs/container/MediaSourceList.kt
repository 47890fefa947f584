// Stand-in for media3's MediaSourceList (package-private in the library): the holder of the player's event listener.
package container

class MediaSourceList(val eventListener: Any?)
