/*
 * Pairs a class with the function that builds its instance from creation extras; ViewModelFactory
 * matches on modelClass.
 */
package viewmodel.factory

class ViewModelInitializer(
        val modelClass: Class<*>,
        val initializer: (MutableCreationExtras) -> Any?
)
