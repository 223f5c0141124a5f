package registry

import requiredinteraction.RequiredInteraction

typealias RegistryEntry = RequiredInteraction
