package app.util

import com.brilaria.test.model.CurrentInstr

// Orders the instrument list: the ones that can be traded now come first, each group in its
// given order.
class InstrComparator(private val kind: Int) : Comparator<CurrentInstr> {
    override fun compare(a: CurrentInstr, b: CurrentInstr): Int = b.active.compareTo(a.active)
}
