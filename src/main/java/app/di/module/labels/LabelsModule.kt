/*
 * An empty class with no members, fields or constructor arguments.
 */
package app.di.module.labels

class LabelsModule
