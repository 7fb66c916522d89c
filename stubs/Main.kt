// The host's start (stand-in): connects the element, then runs resize and set lines from standard input.
import io.dcloud.uniapp.dom.node.PageNode
import io.dcloud.uniapp.extapi.deviceOrientation
import io.dcloud.uniapp.framework.resize
import io.dcloud.uniapp.interfaces.INodeData
import uts.sdk.modules.DCloudUniMatchMedia.UniMatchMediaElement

fun main(args: Array<String>) {
    val page = PageNode(args[0].toDouble(), args[1].toDouble())
    deviceOrientation = args[2]
    val element = UniMatchMediaElement(INodeData(args.drop(3).associate { it.substringBefore('=') to it.substringAfter('=') }), page)
    element.__initCustomElement()
    element.connectedCallback()
    println("display: " + element.style["display"])
    generateSequence(::readLine).map { it.split(" ") }.forEach { words ->
        when (words[0]) {
            "resize" -> resize(page, words[1].toDouble(), words[2].toDouble(), words[3])
            "set" -> element.setAttribute(words[1], words[2])
        }
        println("display: " + element.style["display"])
    }
}
