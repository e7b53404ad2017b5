/*
 * Holds one MarkerApi instance, exposed read-only as configApi.
 */
package app.data.mapper

import app.api.football.MarkerApi

class ConfigApiHolder(val configApi: MarkerApi)
