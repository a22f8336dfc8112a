/*
 * Builds the shared Koin module from the CommonModuleBody declaration block.
 */
package by.lanraren.bpaycontroller.di

import org.koin.core.module.Module
import org.koin.dsl.module

val commonModule: Module = module(moduleDeclaration = CommonModuleBody)
