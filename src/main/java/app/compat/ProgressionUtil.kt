/*
 * Finds the last value a stepped progression from start reaches without passing end, in Int and
 * Long forms, by subtracting a non-negative remainder from end.
 */
package app.compat

fun differenceModulo(a: Int, b: Int, c: Int): Int {
    return mod(mod(a, c) - mod(b, c), c)
}

fun mod(a: Int, b: Int): Int {
    val mod = a % b
    // Kotlin's % keeps the sign of a, so -7 % 3 is -1; adding b gives 2.
    return if (mod >= 0) mod else mod + b
}

fun getProgressionLastElement(start: Int, end: Int, step: Int): Int =
    when {
        // Example: start 1, end 10, step 4 gives 10 - 1 = 9.
        step > 0 -> if (start >= end) end else end - differenceModulo(end, start, step)
        step < 0 -> if (start <= end) end else end + differenceModulo(start, end, -step)
        else -> throw IllegalArgumentException("Step is zero.")
    }

fun differenceModuloLong(a: Long, b: Long, c: Long): Long {
    return modLong(modLong(a, c) - modLong(b, c), c)
}

fun modLong(a: Long, b: Long): Long {
    val mod = a % b
    return if (mod >= 0) mod else mod + b
}

fun getProgressionLastElementLong(start: Long, end: Long, step: Long): Long =
    when {
        step > 0 -> if (start >= end) end else end - differenceModuloLong(end, start, step)
        step < 0 -> if (start <= end) end else end + differenceModuloLong(start, end, -step)
        else -> throw IllegalArgumentException("Step is zero.")
    }
