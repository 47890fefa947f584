package reflection.impl

// A value shared by the rate prompt's click listeners.
class IntHolder {
    @JvmField var value = 0
}

class BooleanHolder {
    @JvmField var value = false
}
