// Stand-in for the host runtime's package io.dcloud.uniapp.interfaces: what the host creates an element from.
package io.dcloud.uniapp.interfaces

open class INodeData(val attributes: Map<String, String>)
