/*
 * Supplies a saved-state Bundle in one of two modes, chosen by the constructor. Built from an
 * AppCompatActivity (kind 0), it lets the activity's delegate fill a new bundle. Built from a
 * registry (kind 1), it saves its string set as the list classes_to_restore.
 */
package receivers

import android.os.Bundle
import java.util.LinkedHashSet
import androidx.appcompat.app.AppCompatActivity
import androidx.savedstate.SavedStateRegistry.SavedStateProvider
import androidx.savedstate.SavedStateRegistry

internal class ReceiversHolder : SavedStateProvider
{
	val kind: Int
	val value: Any

	constructor(
		registry: SavedStateRegistry,
	) {
		kind = 1
		value = LinkedHashSet<String>()
		// The constructor registers the provider itself, so creating the holder is enough for the
		// registry to call saveState.
		registry.registerSavedStateProvider("androidx.savedstate.Restarter", this)
	}

	constructor(
		activity: AppCompatActivity,
	) {
		kind = 0
		value = activity
	}

	override fun saveState(): Bundle {
		return when (kind) {
			0 -> {
				val bundle = Bundle()
				(value as AppCompatActivity).delegate.onSaveInstanceState(bundle)
				bundle
			}
			else -> Bundle().apply {
				@Suppress("UNCHECKED_CAST")
				putStringArrayList("classes_to_restore", ArrayList(value as Set<String>))
			}
		}
	}
}
