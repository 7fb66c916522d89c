// Stand-in for this package of the host runtime, which is not to be had here.
package io.dcloud.uniapp.interfaces

open class INodeData(val attributes: Map<String, String>)
