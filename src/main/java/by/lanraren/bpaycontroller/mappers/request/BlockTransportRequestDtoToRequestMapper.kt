/*
 * Builds the block-transport network request from its data object, copying vehicle id and
 * coordinates without change.
 */
package by.lanraren.bpaycontroller.mappers.request

import by.lanraren.bpaycontroller.data.transport.request.BlockTransportRequestDto
import by.lanraren.bpaycontroller.mappers.Mapper
import by.lanraren.bpaycontroller.network.request.BlockTransportRequest

class BlockTransportRequestDtoToRequestMapper : Mapper<BlockTransportRequestDto, BlockTransportRequest> {

    override fun map(from: BlockTransportRequestDto): BlockTransportRequest {
        // Arguments are positional, so latitude and longitude must stay in the order the request
        // constructor expects.
        return BlockTransportRequest(from.vehicleId, from.latitude, from.longitude)
    }

}
