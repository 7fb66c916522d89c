// Stand-in for this package of the host runtime, which is not to be had here.
package io.dcloud.uniapp.dom.node

class PageBody(var width: Number, var height: Number)

open class PageNode(width: Number, height: Number) {
    val pageBody = PageBody(width, height)
}
