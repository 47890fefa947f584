/*
 * Creates view models by matching the requested class against the initializers. Only the overload
 * taking MutableCreationExtras works, since the plain create always throws.
 */
package viewmodel.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class ViewModelFactory(
    vararg val initializers: ViewModelInitializer
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(
        modelClass: Class<T>
    ): T {
        throw UnsupportedOperationException("Factory.create(String) is unsupported.  This Factory requires `CreationExtras` to be passed into `create` method.")
    }

    fun create(
        modelClass: Class<*>,
        extras: MutableCreationExtras
    ): ViewModel {
        // The last initializer registered for the class decides the result.
        var vm: ViewModel? = null
        for (initializer in initializers) {
            if (initializer.modelClass == modelClass) {
                // as? turns a non-ViewModel result into null, and a later match still overwrites
                // an earlier one.
                vm = initializer.initializer.invoke(extras) as? ViewModel
            }
        }

        // Throws when no initializer matches, or when the last match produced null or a
        // non-ViewModel.
        return vm ?: throw IllegalArgumentException("No initializer set for given class ${modelClass.name}")
    }
}
