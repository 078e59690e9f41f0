// Shim for Koin: `DefinitionParameters` is the Koin 2 name of what koin-core 3.1.2 calls
// ParametersHolder. The app's definition functions still name the old type.
package org.koin.core.parameter

typealias DefinitionParameters = ParametersHolder
