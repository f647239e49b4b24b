/*
 * Maps one vehicle record to and from JSON with Jackson. Every field is bound to a snake_case key
 * by @JsonProperty, and null fields are left out on write. Keys are written in the fixed order of
 * @JsonPropertyOrder, not in declaration order. Keys that match no field are caught by
 * setAdditionalProperty into additionalProperties and written back out by getAdditionalProperties,
 * so a read-then-write round trip keeps them. Fields are reached only through plain getters and
 * setters with no checks, so any value is stored as given, including null or an empty string.
 */
package com.welnevan.pickupcardriver.model.manageVehicleResponse;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * With NON_NULL, a field that was never set, or was set to null, produces no key at all. For
 * example, a payload with only vehicle_plate_no set serializes to a one-key object. The order list
 * names all 21 keys, so noc, though declared mid-class, is still written last.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "fleet_vehicle_id",
        "provider_id",
        "is_default",
        "fleet_maker_id",
        "fleet_type_id",
        "fleet_model_id",
        "fleet_model_year_id",
        "fleet_color_id",
        "vehicle_plate_no",
        "no_of_passengers",
        "insurance_company_id",
        "insurance_end_date",
        "insurance_type_id",
        "insurance_photo",
        "vehicle_title",
        "fleet_model_photo",
        "certificate_of_registration",
        "certificate_of_fitness",
        "taxi_permit",
        "road_tax_receipt",
        "noc"
})

public class VehiclePayload implements Serializable {

    @JsonProperty("fleet_vehicle_id")
    private String fleet_vehicle_id;
    @JsonProperty("provider_id")
    private String provider_id;
    // This is Boolean rather than boolean, so an absent is_default stays null instead of becoming
    // false, and unboxing it in an if throws NullPointerException.
    @JsonProperty("is_default")
    private Boolean is_default;
    @JsonProperty("fleet_maker_id")
    private String fleet_maker_id;
    @JsonProperty("fleet_type_id")
    private String fleet_type_id;
    @JsonProperty("fleet_model_id")
    private String fleet_model_id;
    @JsonProperty("fleet_model_year_id")
    private String fleet_model_year_id;
    @JsonProperty("fleet_color_id")
    private String fleet_color_id;
    @JsonProperty("vehicle_plate_no")
    private String vehicle_plate_no;
    // This is Integer for the same reason: a missing no_of_passengers reads as null, and assigning
    // it to an int throws NullPointerException.
    @JsonProperty("no_of_passengers")
    private Integer no_of_passengers;
    @JsonProperty("insurance_company_id")
    private String insurance_company_id;
    // Kept as raw text. Nothing here parses or checks the date, so its format is whatever the JSON
    // carries.
    @JsonProperty("insurance_end_date")
    private String insurance_end_date;
    @JsonProperty("insurance_type_id")
    private String insurance_type_id;
    @JsonProperty("insurance_photo")
    private String insurance_photo;
    @JsonProperty("noc")
    private String noc;
    @JsonProperty("vehicle_title")
    private String vehicle_title;
    @JsonProperty("road_tax_receipt")
    private String road_tax_receipt;
    // This getter has no @JsonProperty, but Jackson's default naming lower-cases the leading
    // capital of Road_tax_receipt. The getter therefore lands on the same road_tax_receipt key as
    // the annotated field, and no second key appears.
    public String getRoad_tax_receipt() {
        return road_tax_receipt;
    }

    public void setRoad_tax_receipt(String road_tax_receipt) {
        this.road_tax_receipt = road_tax_receipt;
    }

    public String getTaxi_permit() {
        return taxi_permit;
    }

    public void setTaxi_permit(String taxi_permit) {
        this.taxi_permit = taxi_permit;
    }

    public String getCertificate_of_fitness() {
        return certificate_of_fitness;
    }

    public void setCertificate_of_fitness(String certificate_of_fitness) {
        this.certificate_of_fitness = certificate_of_fitness;
    }

    // Declared after the accessors that use it, which Java allows. Its position in the output
    // comes from @JsonPropertyOrder, not from here.
    @JsonProperty("taxi_permit")
    private String taxi_permit;
    @JsonProperty("certificate_of_fitness")
    private String certificate_of_fitness;
@JsonProperty("fleet_model_photo")
    private String fleet_model_photo;

    @JsonProperty("certificate_of_registration")
    private String certificate_of_registration;

    // A plain accessor pair. The field's @JsonProperty supplies the certificate_of_registration
    // key, and the default getter name resolves to the same key.
    public String getCertificate_of_registration() {
        return certificate_of_registration;
    }

    public void setCertificate_of_registration(String certificate_of_registration) {
        this.certificate_of_registration = certificate_of_registration;
    }




    // @JsonIgnore stops the map from being written as its own additionalProperties key; its
    // entries are flattened into the top level through the any-getter instead. The map is created
    // with the object, so setAdditionalProperty never puts into null.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    /**
     *
     * @return
     * The fleetvehicleid
     */
    @JsonProperty("fleet_vehicle_id")
    public String getFleet_vehicle_id() {
        return fleet_vehicle_id;
    }

    /**
     *
     * @param fleetvehicleid
     * The fleetvehicleid
     */
    @JsonProperty("fleet_vehicle_id")
    public void setFleet_vehicle_id(String fleetvehicleid) {
        // The parameter name differs from the key, but Jackson uses the @JsonProperty on this
        // setter, so incoming fleet_vehicle_id values arrive here.
        this.fleet_vehicle_id = fleetvehicleid;
    }
    // Un-annotated like getRoad_tax_receipt. The default getter naming gives noc, which matches
    // the annotated field.
    public String getNoc() {
        return noc;
    }

    public void setNoc(String noc) {
        this.noc = noc;
    }
    /**
     *
     * @return
     * The providerId
     */
    @JsonProperty("provider_id")
    public String getProvider_id() {
        return provider_id;
    }

    /**
     *
     * @param providerId
     * The providerId
     */
    @JsonProperty("provider_id")
    public void setProvider_id(String providerId) {
        this.provider_id = providerId;
    }

    /**
     *
     * @return
     * The isDefault
     */
    @JsonProperty("is_default")
    public Boolean getIs_default() {
        // Returns null, not false, when the JSON had no is_default, so
        // Boolean.TRUE.equals(getIs_default()) is the null-proof test.
        return is_default;
    }

    /**
     *
     * @param isDefault
     * The isDefault
     */
    @JsonProperty("is_default")
    public void setIs_default(Boolean isDefault) {
        this.is_default = isDefault;
    }

    /**
     *
     * @return
     * The fleetMakerId
     */
    @JsonProperty("fleet_maker_id")
    public String getFleet_maker_id() {
        return fleet_maker_id;
    }

    /**
     *
     * @param fleetMakerId
     * The fleetMakerId
     */
    @JsonProperty("fleet_maker_id")
    public void setFleet_maker_id(String fleetMakerId) {
        this.fleet_maker_id = fleetMakerId;
    }

    /**
     *
     * @return
     * The fleetTypeId
     */
    @JsonProperty("fleet_type_id")
    public String getFleet_type_id() {
        return fleet_type_id;
    }

    /**
     *
     * @param fleetTypeId
     * The fleetTypeId
     */
    @JsonProperty("fleet_type_id")
    public void setFleet_type_id(String fleetTypeId) {
        this.fleet_type_id = fleetTypeId;
    }

    /**
     *
     * @return
     * The fleetModelId
     */
    @JsonProperty("fleet_model_id")
    public String getFleet_model_id() {
        return fleet_model_id;
    }

    /**
     *
     * @param fleetModelId
     * The fleetModelId
     */
    @JsonProperty("fleet_model_id")
    public void setFleet_model_id(String fleetModelId) {
        this.fleet_model_id = fleetModelId;
    }

    /**
     *
     * @return
     * The fleetModelYearId
     */
    @JsonProperty("fleet_model_year_id")
    public String getFleet_model_year_id() {
        return fleet_model_year_id;
    }

    /**
     *
     * @param fleetModelYearId
     * The fleetModelYearId
     */
    @JsonProperty("fleet_model_year_id")
    public void setFleet_model_year_id(String fleetModelYearId) {
        this.fleet_model_year_id = fleetModelYearId;
    }

    /**
     *
     * @return
     * The fleetColorId
     */
    @JsonProperty("fleet_color_id")
    public String getFleet_color_id() {
        return fleet_color_id;
    }

    /**
     *
     * @param fleetColorId
     * The fleetColorId
     */
    @JsonProperty("fleet_color_id")
    public void setFleet_color_id(String fleetColorId) {
        this.fleet_color_id = fleetColorId;
    }

    /**
     *
     * @return
     * The vehiclePlateNo
     */
    @JsonProperty("vehicle_plate_no")
    public String getVehicle_plate_no() {
        return vehicle_plate_no;
    }

    /**
     *
     * @param vehiclePlateNo
     * The vehiclePlateNo
     */
    @JsonProperty("vehicle_plate_no")
    public void setVehicle_plate_no(String vehiclePlateNo) {
        this.vehicle_plate_no = vehiclePlateNo;
    }

    /**
     *
     * @return
     * The noOfPassengers
     */
    @JsonProperty("no_of_passengers")
    public Integer getNo_of_passengers() {
        return no_of_passengers;
    }

    /**
     *
     * @param noOfPassengers
     * The noOfPassengers
     */
    @JsonProperty("no_of_passengers")
    public void setNo_of_passengers(Integer noOfPassengers) {
        this.no_of_passengers = noOfPassengers;
    }

    /**
     *
     * @return
     * The insuranceCompanyId
     */
    @JsonProperty("insurance_company_id")
    public String getInsurance_company_id() {
        return insurance_company_id;
    }

    /**
     *
     * @param insuranceCompanyId
     * The insuranceCompanyId
     */
    @JsonProperty("insurance_company_id")
    public void setInsurance_company_id(String insuranceCompanyId) {
        this.insurance_company_id = insuranceCompanyId;
    }

    /**
     *
     * @return
     * The insuranceEndDate
     */
    @JsonProperty("insurance_end_date")
    public String getInsurance_end_date() {
        // Returns the date text unchanged. Callers that need a date must parse it themselves and
        // handle null when the key was absent.
        return insurance_end_date;
    }

    /**
     *
     * @param insuranceEndDate
     * The insuranceEndDate
     */
    @JsonProperty("insurance_end_date")
    public void setInsurance_end_date(String insuranceEndDate) {
        this.insurance_end_date = insuranceEndDate;
    }

    /**
     *
     * @return
     * The insuranceTypeId
     */
    @JsonProperty("insurance_type_id")
    public String getInsurance_type_id() {
        return insurance_type_id;
    }

    /**
     *
     * @param insuranceTypeId
     * The insuranceTypeId
     */
    @JsonProperty("insurance_type_id")
    public void setInsurance_type_id(String insuranceTypeId) {
        this.insurance_type_id = insuranceTypeId;
    }

    /**
     *
     * @return
     * The insurancePhoto
     */
    @JsonProperty("insurance_photo")
    public String getInsurance_photo() {
        return insurance_photo;
    }

    /**
     *
     * @param insurancePhoto
     * The insurancePhoto
     */
    @JsonProperty("insurance_photo")
    public void setInsurance_photo(String insurancePhoto) {
        this.insurance_photo = insurancePhoto;
    }


    // Both accessors repeat the field's key, so the getter, setter and field all resolve to one
    // vehicle_title property.
    @JsonProperty("vehicle_title")
    public String getVehicle_title() {
        return vehicle_title;
    }

    @JsonProperty("vehicle_title")
    public void setVehicle_title(String vehicleTitle) {
        this.vehicle_title = vehicleTitle;
    }

    @JsonProperty("fleet_model_photo")
    public String getFleet_model_photo() {
        return fleet_model_photo;
    }

    @JsonProperty("fleet_model_photo")
    public void setFleet_model_photo(String fleetModelPhoto) {
        this.fleet_model_photo = fleetModelPhoto;
    }

    /**
     *
     * @return
     * The additionalProperties
     */
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        // Returns the live map, not a copy, so entries a caller adds or removes here change what
        // the next serialization writes.
        return this.additionalProperties;
    }

    /**
     *
     * @param name
     * @param value
     * The additionalProperties
     */
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        // Jackson calls this once per unknown key while reading, and a repeated key overwrites, so
        // the last value wins. For example, an unknown "seat_type":"leather" in the input is
        // stored as that pair and written back as a top-level "seat_type" key.
        this.additionalProperties.put(name, value);
    }

}
