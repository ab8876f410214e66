/*
 * Supplies the Medicines box from the injected BoxStore to the ObjectBoxRepository base, which
 * does all the storage work.
 */
package app.cache

import javax.inject.Inject

import app.storage.ObjectBoxRepository
import com.alveza.mhcpanel.data.models.entities.medicines.Medicines
import io.objectbox.Box
import io.objectbox.BoxStore

class MedicinesCache @Inject constructor(
    boxStore: BoxStore
) : ObjectBoxRepository<Medicines>() {

    private val box: Box<Medicines> = boxStore.boxFor(Medicines::class.java)
    override fun getBox(): Box<Medicines> = box
}
