// Stand-in for the host runtime's package io.dcloud.uniapp.dom.node: a page and the size of its body.
package io.dcloud.uniapp.dom.node

class PageBody(var width: Number, var height: Number)

open class PageNode(width: Number, height: Number) {
    val pageBody = PageBody(width, height)
}
