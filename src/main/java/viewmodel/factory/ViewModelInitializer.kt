package viewmodel.factory

import androidx.lifecycle.s0_2

/**
 * ViewModelFactory selects entries by equality on modelClass, not subclass matching.
 */
class ViewModelInitializer(
        val modelClass: Class<*>,
        val initializer: s0_2
)
