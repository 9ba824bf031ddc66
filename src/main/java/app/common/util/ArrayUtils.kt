package app.common.util

import java.util.ArrayList

class ArrayUtils {
    companion object {
        /**
         * Returns a new mutable list holding only value, for example 5 gives [5].
         */
        fun singletonIntList(value: Int): ArrayList<Int> {
            return ArrayList<Int>().apply {
                add(value)
            }
        }
    }

}
