// Stand-in for this package of the host runtime, which is not to be had here.
package io.dcloud.uniapp.runtime

import io.dcloud.uniapp.dom.node.PageNode
import io.dcloud.uniapp.interfaces.INodeData
import io.dcloud.uts.UTSArray

interface UniCustomElement {
    val _observedAttributes: UTSArray<String>?
    fun __initCustomElement()
    fun connectedCallback()
    fun attributeChangedCallback(name: String, oldValue: String, newValue: String)
}

class Style : HashMap<String, String>() {
    fun setProperty(name: String, value: String) { this[name] = value }
}

open class UniViewElementImpl(data: INodeData, val uniPage: PageNode) {
    private val attributes = HashMap(data.attributes)
    val style = Style()

    fun getAttribute(name: String): String? = attributes[name]

    // The host's attribute setter, which tells a custom element of an observed attribute.
    fun setAttribute(name: String, value: String) {
        val oldValue = attributes.put(name, value)
        if (this is UniCustomElement && _observedAttributes?.contains(name) == true) attributeChangedCallback(name, oldValue ?: "", value)
    }
}
