package com.syvetor.basis.componentprovider

/**
 * The hub through which the program reaches its component services. Each part registers the
 * service that it provides here, and callers reach it through `ComponentManager.Companion.getInstance()`.
 */
class ComponentManager private constructor() {

    companion object {
        private val instance = ComponentManager()

        fun getInstance(): ComponentManager = instance
    }
}
