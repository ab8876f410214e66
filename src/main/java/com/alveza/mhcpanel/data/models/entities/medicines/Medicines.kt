/*
 * Defines the ObjectBox entity for one medicine entry. Plain fields map to columns, while
 * duration, mrp and saltVerbose are stored as JSON text through this package's converters. Each
 * row may link to one OmsOrders record through the order relation.
 */
package com.alveza.mhcpanel.data.models.entities.medicines

import com.alveza.mhcpanel.data.models.entities.SehatSathiEntity
import com.alveza.mhcpanel.data.models.entities.orders.OmsOrders
import io.objectbox.BoxStore
import io.objectbox.annotation.Convert
import io.objectbox.annotation.Entity
import io.objectbox.annotation.Id
import io.objectbox.relation.ToOne

@Entity
class Medicines : SehatSathiEntity {
  /**
   * ObjectBox treats an id of 0 as a new object and assigns a fresh id on put.
   */
  @Id
  override var obId: Long = 0
  var name: String = ""
  var mmid: String = ""
  var salt: String = ""
  var type: String? = null
  var available: Boolean = true
  var dosage: Float? = null
  var frequency: String? = null
  var other: String? = null
  var packing: String? = null
  var quantity: Int? = null
  @Convert(converter = DurationConverter::class, dbType = String::class)
  var duration: Duration? = null
  var medicineDataVersion: Int? = null
  var companyName: String? = null
  var category: String? = null
  var packForm: String? = null
  var dfPlural: String? = null
  var dfSingular: String? = null
  var uip: Int? = null
  var form: String? = null
  var packSizeLabel: String? = null
  @Convert(converter = MedicineMrpConverter::class, dbType = String::class)
  var mrp: MedicineMrp? = null
  var drugCls: String? = null
  var su: Int? = null
  @Convert(converter = MedicineSaltVerboseConverter::class, dbType = String::class)
  var saltVerbose: List<MedicineSaltVerbose>? = null
  var meta: String? = null
  var omg: Boolean? = null
  var uPrice: Float? = null
  var dosagePerDay: Float? = null
  var chemistQuotedAmount: Double? = null
  var isPrescriptionRequired: Boolean? = null
  var mId: Int = 0
  /**
   * Built with this entity as its source, so it can resolve the linked order once ObjectBox has
   * set __boxStore.
   */
  var order: ToOne<OmsOrders> = ToOne(this, Medicines_.order)

  // Set by ObjectBox; needed for the order relation.
  @Transient
  lateinit var __boxStore: BoxStore

  /**
   * Delegating to this() runs the initializers first, so order exists before its target id is set.
   * Only the id is recorded here, and no order object is fetched.
   */
  constructor(obId: Long, orderId: Long) : this(){
    this.obId = obId
    this.order.targetId = orderId
  }

  constructor()
}
