// Stand-in for this package of the host runtime, which is not to be had here.
package io.dcloud.uts

annotation class JsonNotNull

open class UTSObject {
    open operator fun get(name: String): Any? = javaClass.getDeclaredField(name).also { it.isAccessible = true }.get(this)
}

open class UTSArray<T> : ArrayList<T>() {
    val length: Number get() = size
    fun push(item: T) { add(item) }
    fun every(predicate: (T) -> Boolean) = all(predicate)
}

fun <T> _uA(vararg items: T) = UTSArray<T>().apply { addAll(items) }

open class UTSRegExp(pattern: String) {
    val regex = Regex(pattern)
}

// null where nothing matches, else the whole match then each group (null for a group that took no part).
fun String.match(re: UTSRegExp): UTSArray<String?>? = re.regex.find(this)?.groups?.mapTo(UTSArray()) { it?.value }

fun String.toLowerCase() = lowercase()

// The leading number of the text, NaN where there is none.
fun parseFloat(text: String): Number = Regex("^\\s*[+-]?(\\d+\\.?\\d*|\\.\\d+)([eE][+-]?\\d+)?").find(text)?.value?.trim()?.toDouble() ?: Double.NaN

operator fun Number.compareTo(other: Number) = toDouble().compareTo(other.toDouble())

fun numberEquals(a: Number, b: Number) = a.toDouble() == b.toDouble()
